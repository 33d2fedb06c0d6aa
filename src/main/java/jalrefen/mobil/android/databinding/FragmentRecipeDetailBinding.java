/*
 * Inflates or wraps the recipe-detail layout and holds a typed reference to each of its named
 * views, so callers reach them as fields instead of through repeated lookups. Both inflate
 * overloads end in bind. bind looks up every required view in a fixed order inside one labeled
 * block and leaves the block at the first lookup that returns null. On success the private
 * constructor stores all references at once, so an instance never has a null field. On failure,
 * the resource name of the first missing ID is reported in a NullPointerException. The root must
 * be a NestedScrollView, and that same view also fills recipeDetailScrollView.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.android.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each instance holds references into a single view tree and keeps no other state.
 */
public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the very object stored in
   * recipeDetailScrollView as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout recipeDetailConstraintLayoutWriterLayout;

  @NonNull
  public final ImageView recipeDetailImageViewRecipeImage;

  @NonNull
  public final LinearLayout recipeDetailLinearLayoutAdLayout;

  @NonNull
  public final LinearLayout recipeDetailLinearLayoutProperties;

  @NonNull
  public final RecyclerView recipeDetailRecyclerViewContentTags;

  @NonNull
  public final RecyclerView recipeDetailRecyclerViewFeaturedNews;

  @NonNull
  public final RecyclerView recipeDetailRecyclerViewTextList;

  /**
   * Not found by ID in bind but taken by casting rootView, so this field and getRoot() refer to
   * one view; code that scrolls the page can use either.
   */
  @NonNull
  public final NestedScrollView recipeDetailScrollView;

  @NonNull
  public final ShapeableImageView recipeDetailShapeableImageWriterImage;

  @NonNull
  public final ShapeableImageView recipeDetailShapeableImageWriterImage2;

  @NonNull
  public final TextView recipeDetailTextViewCookingTechnique;

  @NonNull
  public final TextView recipeDetailTextViewCookingTime;

  @NonNull
  public final TextView recipeDetailTextViewDescription;

  @NonNull
  public final TextView recipeDetailTextViewFeaturedNewsTitle;

  @NonNull
  public final TextView recipeDetailTextViewIngredients;

  @NonNull
  public final TextView recipeDetailTextViewIngredientsTitle;

  @NonNull
  public final TextView recipeDetailTextViewModifiedDate;

  @NonNull
  public final TextView recipeDetailTextViewPortion;

  @NonNull
  public final TextView recipeDetailTextViewShowAllFeaturedNews;

  @NonNull
  public final TextView recipeDetailTextViewTitle;

  @NonNull
  public final TextView recipeDetailTextViewWriterSubtitle;

  @NonNull
  public final TextView recipeDetailTextViewWriterTitle;

  @NonNull
  public final TextView recipeDetailTextviewDate;

  @NonNull
  public final TextView recipeDetailTextviewEditor;

  @NonNull
  public final View recipeDetailViewLine;

  @NonNull
  public final WebView recipeDetailWebViewParsedWebView;

  private FragmentRecipeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout recipeDetailConstraintLayoutWriterLayout,
      @NonNull ImageView recipeDetailImageViewRecipeImage,
      @NonNull LinearLayout recipeDetailLinearLayoutAdLayout,
      @NonNull LinearLayout recipeDetailLinearLayoutProperties,
      @NonNull RecyclerView recipeDetailRecyclerViewContentTags,
      @NonNull RecyclerView recipeDetailRecyclerViewFeaturedNews,
      @NonNull RecyclerView recipeDetailRecyclerViewTextList,
      @NonNull NestedScrollView recipeDetailScrollView,
      @NonNull ShapeableImageView recipeDetailShapeableImageWriterImage,
      @NonNull ShapeableImageView recipeDetailShapeableImageWriterImage2,
      @NonNull TextView recipeDetailTextViewCookingTechnique,
      @NonNull TextView recipeDetailTextViewCookingTime,
      @NonNull TextView recipeDetailTextViewDescription,
      @NonNull TextView recipeDetailTextViewFeaturedNewsTitle,
      @NonNull TextView recipeDetailTextViewIngredients,
      @NonNull TextView recipeDetailTextViewIngredientsTitle,
      @NonNull TextView recipeDetailTextViewModifiedDate,
      @NonNull TextView recipeDetailTextViewPortion,
      @NonNull TextView recipeDetailTextViewShowAllFeaturedNews,
      @NonNull TextView recipeDetailTextViewTitle,
      @NonNull TextView recipeDetailTextViewWriterSubtitle,
      @NonNull TextView recipeDetailTextViewWriterTitle, @NonNull TextView recipeDetailTextviewDate,
      @NonNull TextView recipeDetailTextviewEditor, @NonNull View recipeDetailViewLine,
      @NonNull WebView recipeDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.recipeDetailConstraintLayoutWriterLayout = recipeDetailConstraintLayoutWriterLayout;
    this.recipeDetailImageViewRecipeImage = recipeDetailImageViewRecipeImage;
    this.recipeDetailLinearLayoutAdLayout = recipeDetailLinearLayoutAdLayout;
    this.recipeDetailLinearLayoutProperties = recipeDetailLinearLayoutProperties;
    this.recipeDetailRecyclerViewContentTags = recipeDetailRecyclerViewContentTags;
    this.recipeDetailRecyclerViewFeaturedNews = recipeDetailRecyclerViewFeaturedNews;
    this.recipeDetailRecyclerViewTextList = recipeDetailRecyclerViewTextList;
    this.recipeDetailScrollView = recipeDetailScrollView;
    this.recipeDetailShapeableImageWriterImage = recipeDetailShapeableImageWriterImage;
    this.recipeDetailShapeableImageWriterImage2 = recipeDetailShapeableImageWriterImage2;
    this.recipeDetailTextViewCookingTechnique = recipeDetailTextViewCookingTechnique;
    this.recipeDetailTextViewCookingTime = recipeDetailTextViewCookingTime;
    this.recipeDetailTextViewDescription = recipeDetailTextViewDescription;
    this.recipeDetailTextViewFeaturedNewsTitle = recipeDetailTextViewFeaturedNewsTitle;
    this.recipeDetailTextViewIngredients = recipeDetailTextViewIngredients;
    this.recipeDetailTextViewIngredientsTitle = recipeDetailTextViewIngredientsTitle;
    this.recipeDetailTextViewModifiedDate = recipeDetailTextViewModifiedDate;
    this.recipeDetailTextViewPortion = recipeDetailTextViewPortion;
    this.recipeDetailTextViewShowAllFeaturedNews = recipeDetailTextViewShowAllFeaturedNews;
    this.recipeDetailTextViewTitle = recipeDetailTextViewTitle;
    this.recipeDetailTextViewWriterSubtitle = recipeDetailTextViewWriterSubtitle;
    this.recipeDetailTextViewWriterTitle = recipeDetailTextViewWriterTitle;
    this.recipeDetailTextviewDate = recipeDetailTextviewDate;
    this.recipeDetailTextviewEditor = recipeDetailTextviewEditor;
    this.recipeDetailViewLine = recipeDetailViewLine;
    this.recipeDetailWebViewParsedWebView = recipeDetailWebViewParsedWebView;
  }

  /**
   * Returns the NestedScrollView that bind received; every other field is a view inside it, apart
   * from recipeDetailScrollView, which is this same view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and is not attached,
   * leaving the caller to place getRoot() where it belongs.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when parent is given. Passing parent still
    // lets it build layout params suited to that parent, and the attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
    // Attaching happens before bind, so the view is already added to parent even if bind then
    // throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Example: inflate(inflater, container, true) inflates fragment_recipe_detail with layout
    // params from container, adds it to container, then fills every field from that tree.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as the root is a
   * NestedScrollView and every listed ID exists beneath it. Otherwise it throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block at the first null, so the code after the block
    // runs only on failure; success leaves through the return at the block's end. If several views
    // are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.guideline3;
      // ViewBindings.findChildViewById takes its result type from the assignment, so a view whose
      // ID matches but whose class differs fails with a ClassCastException, here and in every
      // later lookup, rather than with the missing-view message.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.recipeDetail_constraintLayout_writerLayout;
      ConstraintLayout recipeDetailConstraintLayoutWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailConstraintLayoutWriterLayout == null) {
        break missingId;
      }

      id = R.id.recipeDetail_imageView_recipeImage;
      ImageView recipeDetailImageViewRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailImageViewRecipeImage == null) {
        break missingId;
      }

      id = R.id.recipeDetail_linearLayout_adLayout;
      LinearLayout recipeDetailLinearLayoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailLinearLayoutAdLayout == null) {
        break missingId;
      }

      id = R.id.recipeDetail_linearLayout_properties;
      LinearLayout recipeDetailLinearLayoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailLinearLayoutProperties == null) {
        break missingId;
      }

      id = R.id.recipeDetail_recyclerView_contentTags;
      RecyclerView recipeDetailRecyclerViewContentTags = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailRecyclerViewContentTags == null) {
        break missingId;
      }

      id = R.id.recipeDetail_recyclerView_featuredNews;
      RecyclerView recipeDetailRecyclerViewFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailRecyclerViewFeaturedNews == null) {
        break missingId;
      }

      id = R.id.recipeDetail_recyclerView_textList;
      RecyclerView recipeDetailRecyclerViewTextList = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailRecyclerViewTextList == null) {
        break missingId;
      }

      // The root view itself serves as the scroll view, so it is cast instead of looked up. A root
      // of another type fails here with a ClassCastException, before the remaining lookups run.
      NestedScrollView recipeDetailScrollView = (NestedScrollView) rootView;

      id = R.id.recipeDetail_shapeableImage_writerImage;
      ShapeableImageView recipeDetailShapeableImageWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailShapeableImageWriterImage == null) {
        break missingId;
      }

      id = R.id.recipeDetail_shapeableImage_writerImage2;
      ShapeableImageView recipeDetailShapeableImageWriterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailShapeableImageWriterImage2 == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_cookingTechnique;
      TextView recipeDetailTextViewCookingTechnique = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewCookingTechnique == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_cookingTime;
      TextView recipeDetailTextViewCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewCookingTime == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_description;
      TextView recipeDetailTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewDescription == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_featuredNewsTitle;
      TextView recipeDetailTextViewFeaturedNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewFeaturedNewsTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_ingredients;
      TextView recipeDetailTextViewIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewIngredients == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_ingredientsTitle;
      TextView recipeDetailTextViewIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_modifiedDate;
      TextView recipeDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_portion;
      TextView recipeDetailTextViewPortion = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewPortion == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_showAllFeaturedNews;
      TextView recipeDetailTextViewShowAllFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewShowAllFeaturedNews == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_title;
      TextView recipeDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_writerSubtitle;
      TextView recipeDetailTextViewWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_writerTitle;
      TextView recipeDetailTextViewWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewWriterTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textview_date;
      TextView recipeDetailTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextviewDate == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textview_editor;
      TextView recipeDetailTextviewEditor = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextviewEditor == null) {
        break missingId;
      }

      id = R.id.recipeDetail_view_line;
      View recipeDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailViewLine == null) {
        break missingId;
      }

      id = R.id.recipeDetail_webView_parsedWebView;
      WebView recipeDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailWebViewParsedWebView == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as recipeDetailScrollView, so both fields
      // share one object.
      return new FragmentRecipeDetailBinding((NestedScrollView) rootView, guideline3,
          recipeDetailConstraintLayoutWriterLayout, recipeDetailImageViewRecipeImage,
          recipeDetailLinearLayoutAdLayout, recipeDetailLinearLayoutProperties,
          recipeDetailRecyclerViewContentTags, recipeDetailRecyclerViewFeaturedNews,
          recipeDetailRecyclerViewTextList, recipeDetailScrollView,
          recipeDetailShapeableImageWriterImage, recipeDetailShapeableImageWriterImage2,
          recipeDetailTextViewCookingTechnique, recipeDetailTextViewCookingTime,
          recipeDetailTextViewDescription, recipeDetailTextViewFeaturedNewsTitle,
          recipeDetailTextViewIngredients, recipeDetailTextViewIngredientsTitle,
          recipeDetailTextViewModifiedDate, recipeDetailTextViewPortion,
          recipeDetailTextViewShowAllFeaturedNews, recipeDetailTextViewTitle,
          recipeDetailTextViewWriterSubtitle, recipeDetailTextViewWriterTitle,
          recipeDetailTextviewDate, recipeDetailTextviewEditor, recipeDetailViewLine,
          recipeDetailWebViewParsedWebView);
    }
    // getResourceName returns the full name, e.g.
    // "jalrefen.mobil.android:id/recipeDetail_view_line" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so callers get either a complete binding or this exception,
    // never an object with a view left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
