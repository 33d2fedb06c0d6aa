/*
 * Binds a push category row that shows the category name and a switch the user cannot leave on.
 * Each bind resets the switch to unchecked and makes it non-clickable and non-focusable. A change
 * listener sets it back to unchecked after any change, and a touch listener consumes drag moves.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.fragments.NotificationSettingsFragment;

import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;

public class NotificationListCategoryViewHolder extends RecyclerView.ViewHolder {

    private final NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener;
    private final View root;
    private Switch switchView;
    private TextView textView;
    private View bottomLine;

    public NotificationListCategoryViewHolder(View view, NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener) {
        super(view);
        this.notificationSettingsCategoryEditListener = notificationSettingsCategoryEditListener;
        this.root = view.findViewById(R.id.item_notification_settings_root);
        this.textView = (TextView) view.findViewById(R.id.item_notification_settings_text);
        this.switchView = (Switch) view.findViewById(R.id.item_notification_settings_switch);
        this.bottomLine = view.findViewById(R.id.item_notification_settings_bottom_line);
    }

    public void setData(final PushCategoryItem data, boolean isLast) {
        // Null data leaves the views as they were from the previous bind.
        if (data == null) {
            return;
        }
        textView.setText(data.name);
        // The last row hides its divider line.
        bottomLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        // Reset on every bind because the holder may be reused for another row.
        switchView.setChecked(false);
        switchView.setClickable(false);
        switchView.setFocusable(false);
        // Any change reported by the switch is reverted to unchecked.
        switchView.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                switchView.setChecked(false);
            }
        });
        switchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only for move events, so drags are consumed, while down and up
                // events still reach the switch.
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
            }
        });

        // Setting a listener makes the row clickable, so taps on the row are taken here and have
        // no further effect.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
