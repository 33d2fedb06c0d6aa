/*
 * Gives typed field access to the seven required child views of the notifications layout. inflate
 * builds the tree from fragment_notifications and passes its root to bind. bind looks up each
 * child by id and stops at the first one that is missing, throwing with that view's resource name.
 * Otherwise it hands all seven children and the root to the private constructor, so every final
 * field of a returned instance is set.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.notificationsview.JalrefenNotificationsView;

@SuppressWarnings("ALL")
public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it gets to RelativeLayout, so the layout's root must
     * be that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout notificationCategories;

    @NonNull
    public final JalrefenTextView notificationCategoryHeader;

    @NonNull
    public final RecyclerView notificationCategoryList;

    @NonNull
    public final JalrefenTextView notificationClose;

    @NonNull
    public final RelativeLayout notificationTopArea;

    @NonNull
    public final JalrefenNotificationsView notificationsJalrefenNotificationsView;

    @NonNull
    public final JalrefenTextView notificationsSettings;

    /**
     * Private; only bind creates instances, and only after every lookup has returned non-null.
     */
    private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout notificationCategories,
            @NonNull JalrefenTextView notificationCategoryHeader,
            @NonNull RecyclerView notificationCategoryList,
            @NonNull JalrefenTextView notificationClose,
            @NonNull RelativeLayout notificationTopArea,
            @NonNull JalrefenNotificationsView notificationsJalrefenNotificationsView,
            @NonNull JalrefenTextView notificationsSettings) {
        this.rootView = rootView;
        this.notificationCategories = notificationCategories;
        this.notificationCategoryHeader = notificationCategoryHeader;
        this.notificationCategoryList = notificationCategoryList;
        this.notificationClose = notificationClose;
        this.notificationTopArea = notificationTopArea;
        this.notificationsJalrefenNotificationsView = notificationsJalrefenNotificationsView;
        this.notificationsSettings = notificationsSettings;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching, so the caller must
        // place getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the inflater returns the new root itself, which is
        // what bind needs. Attaching, when asked for, is done by addView next.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On the first null lookup, break leaves the block with id set to that lookup's id. For
        // example, if notification_close is absent, the first three lookups have succeeded, the
        // last three are skipped and the thrown message names notification_close.
        missingId: {
            id = R.id.notification_categories;
            RelativeLayout notificationCategories = ViewBindings.findChildViewById(rootView, id);
            if (notificationCategories == null) {
                break missingId;
            }

            id = R.id.notification_category_header;
            JalrefenTextView notificationCategoryHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationCategoryHeader == null) {
                break missingId;
            }

            id = R.id.notification_category_list;
            RecyclerView notificationCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (notificationCategoryList == null) {
                break missingId;
            }

            id = R.id.notification_close;
            JalrefenTextView notificationClose = ViewBindings.findChildViewById(rootView, id);
            if (notificationClose == null) {
                break missingId;
            }

            id = R.id.notification_top_area;
            RelativeLayout notificationTopArea = ViewBindings.findChildViewById(rootView, id);
            if (notificationTopArea == null) {
                break missingId;
            }

            id = R.id.notifications_jalrefen_notifications_view;
            // Assigned to JalrefenNotificationsView without a check, so a view of another class
            // under this id throws ClassCastException here instead of reaching the missing-view
            // path.
            JalrefenNotificationsView notificationsJalrefenNotificationsView = ViewBindings.findChildViewById(rootView, id);
            if (notificationsJalrefenNotificationsView == null) {
                break missingId;
            }

            id = R.id.notifications_settings;
            JalrefenTextView notificationsSettings = ViewBindings.findChildViewById(rootView, id);
            if (notificationsSettings == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The RelativeLayout cast of rootView
            // happens here, after them.
            return new FragmentNotificationsBinding((RelativeLayout) rootView, notificationCategories,
                    notificationCategoryHeader, notificationCategoryList, notificationClose,
                    notificationTopArea, notificationsJalrefenNotificationsView,
                    notificationsSettings);
        }
        // id holds the failed lookup's id, and its resource name goes into the unchecked exception
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
