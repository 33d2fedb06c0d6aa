package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

/**
 * A view binding class for the layout resource {@code layout_jalrefen_notifications.xml}.
 */
public final class LayoutJalrefenNotificationsBinding implements ViewBinding {
    /**
     * All five child fields are non-null, because bind throws before construction if any one is
     * missing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout jalrefenNotificationsEmptyArea;

    @NonNull
    public final JalrefenLoadingView jalrefenNotificationsLoading;

    @NonNull
    public final RecyclerView jalrefenNotificationsRecycler;

    @NonNull
    public final RelativeLayout jalrefenNotificationsSettingsArea;

    @NonNull
    public final ImageView jalrefenNotificationsSettingsIcon;

    /**
     * Only bind calls this, after all five lookups returned a view.
     */
    private LayoutJalrefenNotificationsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout jalrefenNotificationsEmptyArea,
            @NonNull JalrefenLoadingView jalrefenNotificationsLoading,
            @NonNull RecyclerView jalrefenNotificationsRecycler,
            @NonNull RelativeLayout jalrefenNotificationsSettingsArea,
            @NonNull ImageView jalrefenNotificationsSettingsIcon) {
        this.rootView = rootView;
        this.jalrefenNotificationsEmptyArea = jalrefenNotificationsEmptyArea;
        this.jalrefenNotificationsLoading = jalrefenNotificationsLoading;
        this.jalrefenNotificationsRecycler = jalrefenNotificationsRecycler;
        this.jalrefenNotificationsSettingsArea = jalrefenNotificationsSettingsArea;
        this.jalrefenNotificationsSettingsIcon = jalrefenNotificationsSettingsIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     */
    @NonNull
    public static LayoutJalrefenNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     * @param parent   The parent {@link ViewGroup} supplying layout parameters; the new
     *                 {@code View} is added to it only if {@code attachToParent} is true.
     */
    @NonNull
    public static LayoutJalrefenNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_jalrefen_notifications, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the vars of the resulting {@code View}.
     */
    @NonNull
    public static LayoutJalrefenNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as empty area, loading, recycler, settings area, settings icon. id is
        // updated before each one, so the error names the first missing view even when several are
        // absent.
        missingId: {
            id = R.id.jalrefen_notifications_empty_area;
            // Each result is cast to its declared type, so a view of another class under an
            // expected ID throws ClassCastException instead of reaching the error below.
            LinearLayout jalrefenNotificationsEmptyArea = ViewBindings.findChildViewById(rootView, id);
            if (jalrefenNotificationsEmptyArea == null) {
                break missingId;
            }

            id = R.id.jalrefen_notifications_loading;
            // JalrefenLoadingView is the app's own view class, so the layout must declare exactly
            // this type here.
            JalrefenLoadingView jalrefenNotificationsLoading = ViewBindings.findChildViewById(rootView, id);
            if (jalrefenNotificationsLoading == null) {
                break missingId;
            }

            id = R.id.jalrefen_notifications_recycler;
            RecyclerView jalrefenNotificationsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (jalrefenNotificationsRecycler == null) {
                break missingId;
            }

            id = R.id.jalrefen_notifications_settings_area;
            // The settings area is itself a RelativeLayout found by ID. Unlike the root, it is not
            // cast from rootView.
            RelativeLayout jalrefenNotificationsSettingsArea = ViewBindings.findChildViewById(rootView, id);
            if (jalrefenNotificationsSettingsArea == null) {
                break missingId;
            }

            // The icon lookup also runs from the root, so the icon need not sit inside the
            // settings area for this to succeed.
            id = R.id.jalrefen_notifications_settings_icon;
            ImageView jalrefenNotificationsSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (jalrefenNotificationsSettingsIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new LayoutJalrefenNotificationsBinding((RelativeLayout) rootView,
                    jalrefenNotificationsEmptyArea, jalrefenNotificationsLoading,
                    jalrefenNotificationsRecycler, jalrefenNotificationsSettingsArea,
                    jalrefenNotificationsSettingsIcon);
        }
        // id holds the ID whose lookup returned null, and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
