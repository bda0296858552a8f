package com.braretro.gagalun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void serveNoStartPage() throws Exception {
        AppRunner.serve(AppRunner.NO_START_PAGE);
    }

    @Test
    public void firstStartShowsTheAgreementDialog() throws Exception {
        AppRunner.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView welcome = dialog.findViewById(R$id.message_title);
        assertTrue(welcome.getText().toString().startsWith("欢迎来到"));
    }
}
