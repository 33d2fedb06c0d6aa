/*
 * Holds typed references to the views of the notification settings layout, so callers reach each
 * view through a field instead of looking it up by id. Instances come only from the static inflate
 * and bind methods. inflate builds the view tree from the fragment_notification_settings layout
 * and hands its root to bind. bind looks up every required child by id, wraps the two switch areas
 * in ItemNotificationSettingsBinding objects and passes everything to the private constructor. If
 * any required child is absent, bind throws instead of returning a partly filled object, so every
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
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Each public field is final and assigned once in the private constructor, so a binding never
 * changes which views it points to. To point at a new view tree, call inflate or bind again to get
 * a new instance.
 */
@SuppressWarnings("ALL")
public final class FragmentNotificationSettingsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * RelativeLayout when building the instance, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JalrefenTextView notificationSettingsBack;

    @NonNull
    public final JalrefenTextView notificationSettingsCategoryDescription;

    @NonNull
    public final JalrefenTextView notificationSettingsCategoryHeader;

    @NonNull
    public final RecyclerView notificationSettingsCategoryList;

    /**
     * Declared only as View, so any view class under this id satisfies the lookup in bind.
     */
    @NonNull
    public final View notificationSettingsCategoryListTouchConsumer;

    /**
     * Not a view but a nested binding. bind finds the view with this id and passes it to
     * ItemNotificationSettingsBinding.bind, so this field holds the object returned by that call
     * rather than the view itself.
     */
    @NonNull
    public final ItemNotificationSettingsBinding notificationSettingsGeneralNotificationSwitchArea;

    @NonNull
    public final JalrefenTextView notificationSettingsHoursDescription;

    @NonNull
    public final JalrefenTextView notificationSettingsHoursEndTime;

    @NonNull
    public final JalrefenTextView notificationSettingsHoursEndValue;

    @NonNull
    public final JalrefenTextView notificationSettingsHoursHeader;

    @NonNull
    public final RelativeLayout notificationSettingsHoursSelectionArea;

    @NonNull
    public final JalrefenTextView notificationSettingsHoursStartTime;

    @NonNull
    public final JalrefenTextView notificationSettingsHoursStartValue;

    /**
     * Built like the general switch area, from the view with the hours switch area id, so both
     * areas use the same binding type over separate views.
     */
    @NonNull
    public final ItemNotificationSettingsBinding notificationSettingsHoursSwitchArea;

    @NonNull
    public final JalrefenLoadingView notificationSettingsLoading;

    @NonNull
    public final JalrefenTextView notificationSettingsToken;

    @NonNull
    public final RelativeLayout notificationSettingsTopBar;

    @NonNull
    public final JalrefenTextView notificationToken;

    /**
     * Private, so bind is the only place instances are built. It receives views that bind has
     * already checked for null and only stores them, with no lookups or checks of its own.
     */
    private FragmentNotificationSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull JalrefenTextView notificationSettingsBack,
            @NonNull JalrefenTextView notificationSettingsCategoryDescription,
            @NonNull JalrefenTextView notificationSettingsCategoryHeader,
            @NonNull RecyclerView notificationSettingsCategoryList,
            @NonNull View notificationSettingsCategoryListTouchConsumer,
            @NonNull ItemNotificationSettingsBinding notificationSettingsGeneralNotificationSwitchArea,
            @NonNull JalrefenTextView notificationSettingsHoursDescription,
            @NonNull JalrefenTextView notificationSettingsHoursEndTime,
            @NonNull JalrefenTextView notificationSettingsHoursEndValue,
            @NonNull JalrefenTextView notificationSettingsHoursHeader,
            @NonNull RelativeLayout notificationSettingsHoursSelectionArea,
            @NonNull JalrefenTextView notificationSettingsHoursStartTime,
            @NonNull JalrefenTextView notificationSettingsHoursStartValue,
            @NonNull ItemNotificationSettingsBinding notificationSettingsHoursSwitchArea,
            @NonNull JalrefenLoadingView notificationSettingsLoading,
            @NonNull JalrefenTextView notificationSettingsToken,
            @NonNull RelativeLayout notificationSettingsTopBar,
            @NonNull JalrefenTextView notificationToken) {
        this.rootView = rootView;
        this.notificationSettingsBack = notificationSettingsBack;
        this.notificationSettingsCategoryDescription = notificationSettingsCategoryDescription;
        this.notificationSettingsCategoryHeader = notificationSettingsCategoryHeader;
        this.notificationSettingsCategoryList = notificationSettingsCategoryList;
        this.notificationSettingsCategoryListTouchConsumer = notificationSettingsCategoryListTouchConsumer;
        this.notificationSettingsGeneralNotificationSwitchArea = notificationSettingsGeneralNotificationSwitchArea;
        this.notificationSettingsHoursDescription = notificationSettingsHoursDescription;
        this.notificationSettingsHoursEndTime = notificationSettingsHoursEndTime;
        this.notificationSettingsHoursEndValue = notificationSettingsHoursEndValue;
        this.notificationSettingsHoursHeader = notificationSettingsHoursHeader;
        this.notificationSettingsHoursSelectionArea = notificationSettingsHoursSelectionArea;
        this.notificationSettingsHoursStartTime = notificationSettingsHoursStartTime;
        this.notificationSettingsHoursStartValue = notificationSettingsHoursStartValue;
        this.notificationSettingsHoursSwitchArea = notificationSettingsHoursSwitchArea;
        this.notificationSettingsLoading = notificationSettingsLoading;
        this.notificationSettingsToken = notificationSettingsToken;
        this.notificationSettingsTopBar = notificationSettingsTopBar;
        this.notificationToken = notificationToken;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout and returns the same
     * object that bind received as rootView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is not
     * attached anywhere. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters for that parent without adding the root to it. Because of this, inflate
        // returns the new root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException. The one-argument inflate avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required child is missing the exception is thrown
        // while the root stays added to parent.
        return bind(root);
    }

    /**
     * Looks up each of the eighteen required children in a fixed order and stops at the first one
     * that is missing. On success, all of them plus the root go into the constructor.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every lookup one exit: break missingId skips the remaining
        // lookups and the return and lands on the throw below, with id still holding the id that
        // failed. For example, if the back and category views are found but
        // notification_settings_hours_end_time is not, id was last set to that id and the later
        // lookups never run. The error then names that id even if later views are missing too.
        missingId: {
            id = R.id.notification_settings_back;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. Its result is assigned to the declared type without a check, so a view of
            // another class under this id fails with ClassCastException rather than the
            // missing-view error.
            JalrefenTextView notificationSettingsBack = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsBack == null) {
                break missingId;
            }

            id = R.id.notification_settings_category_description;
            JalrefenTextView notificationSettingsCategoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsCategoryDescription == null) {
                break missingId;
            }

            id = R.id.notification_settings_category_header;
            JalrefenTextView notificationSettingsCategoryHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsCategoryHeader == null) {
                break missingId;
            }

            id = R.id.notification_settings_category_list;
            RecyclerView notificationSettingsCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsCategoryList == null) {
                break missingId;
            }

            id = R.id.notification_settings_category_list_touch_consumer;
            View notificationSettingsCategoryListTouchConsumer = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsCategoryListTouchConsumer == null) {
                break missingId;
            }

            id = R.id.notification_settings_general_notification_switch_area;
            // Found as a plain View and checked for null before it is wrapped, so a missing area
            // is reported through the missingId path under this id.
            View notificationSettingsGeneralNotificationSwitchArea = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsGeneralNotificationSwitchArea == null) {
                break missingId;
            }
            // Anything ItemNotificationSettingsBinding.bind throws leaves this method directly
            // rather than through the missingId path, and the lookups after this line do not run.
            ItemNotificationSettingsBinding binding_notificationSettingsGeneralNotificationSwitchArea = ItemNotificationSettingsBinding.bind(notificationSettingsGeneralNotificationSwitchArea);

            id = R.id.notification_settings_hours_description;
            JalrefenTextView notificationSettingsHoursDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursDescription == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_end_time;
            JalrefenTextView notificationSettingsHoursEndTime = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursEndTime == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_end_value;
            JalrefenTextView notificationSettingsHoursEndValue = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursEndValue == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_header;
            JalrefenTextView notificationSettingsHoursHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursHeader == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_selection_area;
            RelativeLayout notificationSettingsHoursSelectionArea = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursSelectionArea == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_start_time;
            JalrefenTextView notificationSettingsHoursStartTime = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursStartTime == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_start_value;
            JalrefenTextView notificationSettingsHoursStartValue = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursStartValue == null) {
                break missingId;
            }

            id = R.id.notification_settings_hours_switch_area;
            View notificationSettingsHoursSwitchArea = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHoursSwitchArea == null) {
                break missingId;
            }
            // Same wrapping as the general switch area, applied to a different view found under
            // the hours switch area id.
            ItemNotificationSettingsBinding binding_notificationSettingsHoursSwitchArea = ItemNotificationSettingsBinding.bind(notificationSettingsHoursSwitchArea);

            id = R.id.notification_settings_loading;
            JalrefenLoadingView notificationSettingsLoading = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsLoading == null) {
                break missingId;
            }

            id = R.id.notification_settings_token;
            JalrefenTextView notificationSettingsToken = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsToken == null) {
                break missingId;
            }

            id = R.id.notification_settings_top_bar;
            RelativeLayout notificationSettingsTopBar = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsTopBar == null) {
                break missingId;
            }

            id = R.id.notification_token;
            JalrefenTextView notificationToken = ViewBindings.findChildViewById(rootView, id);
            if (notificationToken == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast of rootView to
            // RelativeLayout comes last, so a root of another type passes every lookup and then
            // throws ClassCastException here. The nested bindings, not the raw switch-area views,
            // fill the two ItemNotificationSettingsBinding parameters.
            return new FragmentNotificationSettingsBinding((RelativeLayout) rootView,
                    notificationSettingsBack, notificationSettingsCategoryDescription,
                    notificationSettingsCategoryHeader, notificationSettingsCategoryList,
                    notificationSettingsCategoryListTouchConsumer,
                    binding_notificationSettingsGeneralNotificationSwitchArea,
                    notificationSettingsHoursDescription, notificationSettingsHoursEndTime,
                    notificationSettingsHoursEndValue, notificationSettingsHoursHeader,
                    notificationSettingsHoursSelectionArea, notificationSettingsHoursStartTime,
                    notificationSettingsHoursStartValue, binding_notificationSettingsHoursSwitchArea,
                    notificationSettingsLoading, notificationSettingsToken, notificationSettingsTopBar,
                    notificationToken);
        }
        // Runs only after a break, with id set to the lookup that failed. getResourceName turns
        // that id into its full resource name for the message, and throws
        // Resources.NotFoundException itself if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of inflate
        // and bind need no throws clause, and a layout that lacks a required view ends the call
        // with this error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
