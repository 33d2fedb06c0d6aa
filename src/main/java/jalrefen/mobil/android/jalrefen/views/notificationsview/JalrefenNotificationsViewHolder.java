/*
 * Caches the row views and three background colours when constructed. setData fills one row: a
 * click handler that reports the bound position, the sent time converted from UTC to the device's
 * local HH:mm, the title, and a background chosen by notification type and seen state.
 */
package jalrefen.mobil.android.jalrefen.views.notificationsview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class JalrefenNotificationsViewHolder extends RecyclerView.ViewHolder {

    private TextView timeTv;
    private TextView titleTv;

    private View rootV;

    private int colorBgPassive;
    private int colorBgHighlighted;
    private int colorBgCustomNotification;

    public JalrefenNotificationsViewHolder(View itemView) {
        super(itemView);

        timeTv = itemView.findViewById(R.id.item_jalrefen_notifications_time);
        titleTv = itemView.findViewById(R.id.item_jalrefen_notifications_header);
        rootV = itemView.findViewById(R.id.item_jalrefen_notifications_root);

        colorBgCustomNotification = HApp.getColorWithID(R.color.bg_jalrefen_custom_notification);
        colorBgHighlighted = HApp.getColorWithID(R.color.bg_jalrefen_notification_highlighted);
        colorBgPassive = HApp.getColorWithID(R.color.white);
    }

    /**
     * The click handler captures the position at bind time and reports that index.
     */
    public void setData(final int position, NotificationModel notificationModel, final JalrefenNotificationsViewListener itemClickListener) {
        rootV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(position);
                }
            }
        });

        String finalTimeStr = "";
        final String timeFormat = "HH:mm";

        // sentTime is parsed as UTC and reformatted in the default zone; 09:30:00 UTC shows as
        // 12:30 on a device at UTC+3. Any parse failure, including a null sentTime, hides the time
        // view instead of leaving stale text.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr", "TR"));
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date parsedDate = formatter.parse(notificationModel.sentTime);

            SimpleDateFormat finalFormatter = new SimpleDateFormat(timeFormat, new Locale("tr", "TR"));
            finalFormatter.setTimeZone(TimeZone.getDefault());

            finalTimeStr = finalFormatter.format(parsedDate);

            timeTv.setText(finalTimeStr);
            timeTv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            timeTv.setVisibility(View.GONE);
        }

        titleTv.setText(notificationModel.title);

        // Custom notifications keep their own colour whatever their seen state; otherwise seen
        // rows are white and unseen rows are highlighted.
        if (notificationModel.isCustomNotification) {
            rootV.setBackgroundColor(colorBgCustomNotification);
        } else if (notificationModel.isSeen) {
            rootV.setBackgroundColor(colorBgPassive);
        } else {
            rootV.setBackgroundColor(colorBgHighlighted);
        }
    }
}
