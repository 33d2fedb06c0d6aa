/*
 * Binds a push category row whose switch shows and stores a per-category setting held in
 * SharedPreferencesHelper under the item's ixName. On each bind the stored value is loaded into
 * the switch while its listener is detached. Later changes, made on the switch itself or by
 * tapping the row, save the new state and notify the fragment's edit listener.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.fragments.NotificationSettingsFragment;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;

public class NotificationSettingsCategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; in that case switch changes are neither saved nor reported.
     */
    private final NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener;
    private final View root;
    private Switch switchView;
    private TextView textView;
    private View bottomLine;

    public NotificationSettingsCategoryViewHolder(View view, NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener) {
        super(view);
        this.notificationSettingsCategoryEditListener = notificationSettingsCategoryEditListener;
        this.root = view.findViewById(R.id.item_notification_settings_root);
        this.textView = (TextView) view.findViewById(R.id.item_notification_settings_text);
        this.switchView = (Switch) view.findViewById(R.id.item_notification_settings_switch);
        this.bottomLine = view.findViewById(R.id.item_notification_settings_bottom_line);
    }

    public void setData(final PushCategoryItem data, boolean isLast) {
        // Null data leaves the views from the previous bind.
        if (data == null) {
            return;
        }
        textView.setText(data.name);
        // The last row hides its divider line.
        bottomLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        // Detached first so loading the stored state into a reused holder does not fire the
        // previous row's listener, which would save the value under the old ixName and report an
        // edit.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(SharedPreferencesHelper.getNotificationCustomCategoryWithId(data.ixName));
        switchView.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                // The save and the notification both happen only when an edit listener was given.
                if (notificationSettingsCategoryEditListener != null) {
                    SharedPreferencesHelper.setNotificationCustomCategoryWithId(data.ixName, checked);
                    notificationSettingsCategoryEditListener.onCategoryEdited();
                }
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap toggles the switch, which fires the listener above, so the state is
                // saved the same way as a direct switch change.
                switchView.setChecked(!switchView.isChecked());
            }
        });

    }
}
