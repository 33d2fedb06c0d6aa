/*
 * Wraps the inflated profile screen layout so callers reach its twenty child views through typed,
 * non-null fields instead of repeated id lookups. Both inflate methods load the layout resource
 * and pass the resulting root to bind. bind searches the tree for each view by id and only then
 * calls the private constructor, so every instance holds a complete set of views. If any id is
 * absent, bind throws before an object is made, naming the first missing resource. Instances keep
 * no state beyond these references and change nothing on the views.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

/**
 * Instances come only from bind, directly or by way of inflate, because the constructor is
 * private; every field is final and assigned exactly once there.
 */
@SuppressWarnings("ALL")
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout, held as a RelativeLayout because bind casts the view it is given to that
   * type; getRoot hands back this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout goToProfileImgBtn;

  @NonNull
  public final LinearLayout inputsPasswordLinearLayout;

  @NonNull
  public final LinearLayout inputsPersonalInfoLinearLayout;

  @NonNull
  public final TextView lastSeenNewsNotFoundText;

  /**
   * Both lists are exposed as bare RecyclerViews; this class sets nothing on them, so any
   * configuration is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView lastSeenNewsReceycler;

  @NonNull
  public final TextView loginTextBtn;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final TextView notificationNotFoundText;

  @NonNull
  public final RecyclerView notificationReceycler;

  @NonNull
  public final ImageView profileAppLogo;

  @NonNull
  public final LinearLayout profileTopLayout;

  @NonNull
  public final ImageView settingsCardBtn;

  @NonNull
  public final RelativeLayout showAllLastSeenNews;

  @NonNull
  public final RelativeLayout showAllNotifications;

  @NonNull
  public final TextView showAllPost;

  @NonNull
  public final TextView userEmailTextView;

  /**
   * Despite its name this field is typed ConstraintLayout, matching the widget bind looks up under
   * this id in this layout; assigning it to a LinearLayout variable would not compile.
   */
  @NonNull
  public final ConstraintLayout userInfoLinearLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * Receives views that bind has already found and null-checked, in field order, and only stores
   * the references; it performs no lookups or checks of its own.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull RelativeLayout goToProfileImgBtn, @NonNull LinearLayout inputsPasswordLinearLayout,
      @NonNull LinearLayout inputsPersonalInfoLinearLayout,
      @NonNull TextView lastSeenNewsNotFoundText, @NonNull RecyclerView lastSeenNewsReceycler,
      @NonNull TextView loginTextBtn, @NonNull TextView newsDetailTextViewTopTitle,
      @NonNull TextView notificationNotFoundText, @NonNull RecyclerView notificationReceycler,
      @NonNull ImageView profileAppLogo, @NonNull LinearLayout profileTopLayout,
      @NonNull ImageView settingsCardBtn, @NonNull RelativeLayout showAllLastSeenNews,
      @NonNull RelativeLayout showAllNotifications, @NonNull TextView showAllPost,
      @NonNull TextView userEmailTextView, @NonNull ConstraintLayout userInfoLinearLayout,
      @NonNull TextView userNameTextView,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.goToProfileImgBtn = goToProfileImgBtn;
    this.inputsPasswordLinearLayout = inputsPasswordLinearLayout;
    this.inputsPersonalInfoLinearLayout = inputsPersonalInfoLinearLayout;
    this.lastSeenNewsNotFoundText = lastSeenNewsNotFoundText;
    this.lastSeenNewsReceycler = lastSeenNewsReceycler;
    this.loginTextBtn = loginTextBtn;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.notificationNotFoundText = notificationNotFoundText;
    this.notificationReceycler = notificationReceycler;
    this.profileAppLogo = profileAppLogo;
    this.profileTopLayout = profileTopLayout;
    this.settingsCardBtn = settingsCardBtn;
    this.showAllLastSeenNews = showAllLastSeenNews;
    this.showAllNotifications = showAllNotifications;
    this.showAllPost = showAllPost;
    this.userEmailTextView = userEmailTextView;
    this.userInfoLinearLayout = userInfoLinearLayout;
    this.userNameTextView = userNameTextView;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the exact object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails with a NullPointerException at
   * addView, since parent is used there without a check.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent; a non-null parent only supplies the root's layout parameters. Attachment, when asked
    // for, is done by hand below, keeping root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty required views beneath rootView in a fixed order and returns a binding
   * holding them. rootView must be a RelativeLayout, but that cast is applied only after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block acts as a single exit for failures: a break skips the return and lands on
    // the error code after the block, with id still holding the value assigned just before the
    // failed lookup.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, which is what each null check relies on.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.goToProfileImgBtn;
      RelativeLayout goToProfileImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToProfileImgBtn == null) {
        break missingId;
      }

      id = R.id.inputsPasswordLinearLayout;
      LinearLayout inputsPasswordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPasswordLinearLayout == null) {
        break missingId;
      }

      id = R.id.inputsPersonalInfoLinearLayout;
      LinearLayout inputsPersonalInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPersonalInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.last_seen_news_not_found_text;
      TextView lastSeenNewsNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenNewsNotFoundText == null) {
        break missingId;
      }

      id = R.id.last_seen_news_receycler;
      RecyclerView lastSeenNewsReceycler = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenNewsReceycler == null) {
        break missingId;
      }

      id = R.id.loginTextBtn;
      TextView loginTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginTextBtn == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_topTitle;
      TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.notification_not_found_text;
      TextView notificationNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotFoundText == null) {
        break missingId;
      }

      id = R.id.notification_receycler;
      RecyclerView notificationReceycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationReceycler == null) {
        break missingId;
      }

      id = R.id.profileAppLogo;
      ImageView profileAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileAppLogo == null) {
        break missingId;
      }

      id = R.id.profileTopLayout;
      LinearLayout profileTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTopLayout == null) {
        break missingId;
      }

      id = R.id.settingsCardBtn;
      ImageView settingsCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBtn == null) {
        break missingId;
      }

      id = R.id.show_all_last_seen_news;
      RelativeLayout showAllLastSeenNews = ViewBindings.findChildViewById(rootView, id);
      if (showAllLastSeenNews == null) {
        break missingId;
      }

      id = R.id.show_all_notifications;
      RelativeLayout showAllNotifications = ViewBindings.findChildViewById(rootView, id);
      if (showAllNotifications == null) {
        break missingId;
      }

      id = R.id.show_all_post;
      TextView showAllPost = ViewBindings.findChildViewById(rootView, id);
      if (showAllPost == null) {
        break missingId;
      }

      id = R.id.userEmailTextView;
      TextView userEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextView == null) {
        break missingId;
      }

      id = R.id.userInfoLinearLayout;
      ConstraintLayout userInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Last lookup in the order; passing this check means all twenty views were found.
      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type that contains all the ids
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentProfileBinding((RelativeLayout) rootView, appbarLayout, goToProfileImgBtn,
          inputsPasswordLinearLayout, inputsPersonalInfoLinearLayout, lastSeenNewsNotFoundText,
          lastSeenNewsReceycler, loginTextBtn, newsDetailTextViewTopTitle, notificationNotFoundText,
          notificationReceycler, profileAppLogo, profileTopLayout, settingsCardBtn,
          showAllLastSeenNews, showAllNotifications, showAllPost, userEmailTextView,
          userInfoLinearLayout, userNameTextView, writersDetailConstraintLayoutTopMenuLayout);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name. For example, if settingsCardBtn and userNameTextView are both absent, the order stops
    // at settingsCardBtn, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name, so code that wants
    // to handle a missing view must catch that type; views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
