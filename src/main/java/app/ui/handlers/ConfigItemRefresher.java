/*
 * Callback run after one config item changes. It asks the fragment's ConfigAdapter to rebind the
 * row at position, then calls AdManager.loadConfigValues. It returns Unit, as a Kotlin Function0
 * must.
 */
package app.ui.handlers;

import app.ads2.AdManager;
import app.ui6.Preferences;
import com.dalvevan.chromecast.ui.view.ConfigFragment;

import kotlin.jvm.functions.Function0;

public final class ConfigItemRefresher implements Function0 {
    public final ConfigFragment fragment;
    public final int position;

    public ConfigItemRefresher(ConfigFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        ((ConfigFragment.ConfigAdapter) this.fragment.adapter.getValue()).notifyItemChanged(this.position);
        Preferences preferences = AdManager.INSTANCE.getSpUtils();
        AdManager.loadConfigValues();
        return kotlin.Unit.INSTANCE;
    }
}
