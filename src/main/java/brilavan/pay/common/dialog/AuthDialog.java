/*
 * Shows the real-name notice as a themed dialog whose confirm button dismisses it.
 */
package brilavan.pay.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brilavan.ad.R;

/**
 * The real-name notice as a dialog; its button closes it.
 */
public class AuthDialog extends Dialog {

    public AuthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        // The layout must be set first, or findViewById would find no button to take the click.
        findViewById(R.id.auth_confirm).setOnClickListener(v -> dismiss());
    }
}
