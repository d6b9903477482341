/*
 * Save-button handler for a config edit dialog. It trims the text in the edit field and stores it
 * in ConfigManager under the dialog's key, then closes the dialog. For a boolean setting only "0"
 * and "1" are accepted, stored as "false" and "true". Any other entry shows a toast and returns
 * with nothing saved and the dialog still open.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvevan.chromecast.databinding.DialogEditConfigBinding;
import com.dalvevan.chromecast.ui.view.EditConfigDialog;

import kotlin.text.StringsKt;
import remote.market.config.ConfigManager;

public final class ConfigSaveClickListener implements View.OnClickListener {
    public final EditConfigDialog dialog;
    public final boolean isBoolean;

    public ConfigSaveClickListener(final EditConfigDialog dialog, final boolean isBoolean) {
        this.dialog = dialog;
        this.isBoolean = isBoolean;
    }

    @Override
    public final void onClick(final View view) {
        DialogEditConfigBinding binding;
        final EditText etConfig;
        Editable editText;
        final String configKey = this.dialog.getConfigKey();
        String value = null;
        String trimmed = null;
        // The labeled blocks leave the trimmed text in trimmed only when the binding, the field
        // and its text all exist. Every other path falls through to the empty string, so value is
        // never null. An empty value is saved as is for a normal key, while a boolean key gets the
        // toast.
        readText:
        {
            emptyText:
            {
                if ((binding = this.dialog.binding) != null && (etConfig = binding.etConfig) != null) {
                    if ((editText = etConfig.getText()) == null) {
                        break emptyText;
                    }
                    if ((trimmed = StringsKt.trim((CharSequence) editText.toString()).toString()) == null) {
                        break emptyText;
                    }
                    break readText;
                }
                trimmed = null;
            }
            trimmed = "";
        }
        value = trimmed;
        if (this.isBoolean) {
            if (value.equals("0")) {
                ConfigManager.INSTANCE.changeValue(configKey, "false");
            }
            else {
                if (!value.equals("1")) {
                    Toast.makeText(this.dialog.getContext(), "Boolean\u4fee\u6539\u503c\u8bf7\u8f93\u5165 0 or 1", 0).show();
                    return;
                }
                ConfigManager.INSTANCE.changeValue(configKey, "true");
            }
        }
        else {
            ConfigManager.INSTANCE.changeValue(configKey, value);
        }
        dialog.closeDialog();
    }
}
