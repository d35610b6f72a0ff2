package brilavan.pay.common.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.brilavan.ad.R;

/**
 * The real-name notice on Vivo devices, with the brand's strip; its button finishes it.
 */
public class VivoAuthDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog_activity);
        findViewById(R.id.auth_strip).setBackgroundResource(R.color.auth_strip_vivo);
        findViewById(R.id.auth_confirm).setOnClickListener(v -> finish());
    }
}
