#!/usr/bin/env bash
# Starts the JSON host stand-in (JsonHost.java) on 127.0.0.1:443, in the background, and leaves in
# .jsonhost/ what the app's JVM needs to reach it under the host name that MainActivity names: a hosts
# file, a trust store holding its certificate (made here by keytool), and db.json, the body that it
# serves, reset to a config with no starPathUrl. Its PID goes to .jsonhost/pid; stop it with
# kill "$(cat .jsonhost/pid)". Port 443 needs root.
set -euo pipefail
cd "$(dirname "$0")/../.."
dir=.jsonhost
host=my-json-server.typicode.com
pass=jsonhost
mkdir -p "$dir"
if [ -f "$dir/pid" ]; then
    kill "$(cat "$dir/pid")" 2>/dev/null || true
fi
if [ ! -f "$dir/truststore.p12" ]; then
    keytool -genkeypair -alias jsonhost -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$host" \
        -ext "SAN=dns:$host" -keystore "$dir/keystore.p12" -storetype PKCS12 -storepass "$pass" 2>/dev/null
    keytool -exportcert -alias jsonhost -keystore "$dir/keystore.p12" -storepass "$pass" -file "$dir/jsonhost.cer" 2>/dev/null
    keytool -importcert -noprompt -alias jsonhost -file "$dir/jsonhost.cer" -keystore "$dir/truststore.p12" \
        -storetype PKCS12 -storepass "$pass" 2>/dev/null
fi
echo "127.0.0.1 $host" > "$dir/hosts"
echo '{"data":{"body":{"setting":false,"starPathUrl":""},"code":"200","success":true}}' > "$dir/db.json"
java stubs/jsonhost/JsonHost.java "$dir/keystore.p12" "$pass" "$dir/db.json" 443 > "$dir/log" 2>&1 &
echo $! > "$dir/pid"
for _ in $(seq 100); do
    if grep -q "JSON host on" "$dir/log"; then
        exit 0
    fi
    sleep 0.2
done
cat "$dir/log" >&2
exit 1
