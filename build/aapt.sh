#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs are copied to target/aars and target/test-aars.
# Puts each AAR's classes where javac and the tests find them, compiles the app's resources and
# assets with Debian's aapt into the resource apk that Robolectric reads, and writes the R classes
# of the libraries only: the app's own ids are the holders in com.braretro.gagalun.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"
resources=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case "$aar" in
        "$target"/test-aars/*) classes="$target/test-classes" ;;
        *) classes="$target/classes" ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    if [ -d "$dir/res" ] && [ "$classes" = "$target/classes" ]; then
        resources+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" "${resources[@]}" -A src/main/assets \
    -J "$target/generated-sources/aapt" -F "$target/resources.ap_" \
    --custom-package "${packages[0]}" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.braretro.gagalun
EOF
