/*
 * Binds an editor's profile card: photo, name, location, a Twitter link icon and email, all taken
 * from an entry of a list that the adapter passes in once. Each bind sets every view from the
 * chosen entry, so a recycled view shows nothing left over from its last bind, except the click
 * listener on the Twitter icon.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.utils.TryRunnable;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.EditorTag;

public class EditorTagViewHolder extends RecyclerView.ViewHolder {

  private ImageView editorTagImage;
  private JalrefenTextView editorTagName;
  private JalrefenTextView editorTagLocation;
  private ImageView editorTagTwitter;
  private JalrefenTextView editorTagEmail;
  /**
   * The constructor stores the list reference it is given without copying it, so the holder sees
   * later changes made to that list.
   */
  private ArrayList<EditorTag> editorTags;


  public EditorTagViewHolder(@NonNull View itemView, ArrayList<EditorTag> editorTags) {
    super(itemView);
    this.editorTags = editorTags;
    this.editorTagImage = itemView.findViewById(R.id.editor_tag_image);
    this.editorTagName = itemView.findViewById(R.id.editor_tag_name);
    this.editorTagLocation = itemView.findViewById(R.id.editor_tag_location);
    this.editorTagTwitter = itemView.findViewById(R.id.editor_tag_twitter);
    this.editorTagEmail = itemView.findViewById(R.id.editor_tag_email);
  }

  /**
   * position must be a valid index into editorTags. Null fields hide their view: location and
   * Twitter collapse (GONE), while email keeps its space (INVISIBLE). Non-null fields make their
   * view visible again.
   */
  public void setEditorTag(final int position) {
    // With no photo the image is cleared, so a recycled view does not keep the previous editor's
    // picture.
    if (editorTags.get(position).getPhoto() != null) {
      ImageLoader.imageLoader(editorTagImage, editorTags.get(position).getPhoto().getPrefix(),
          editorTags.get(position).getPhoto().getSuffix(), false, true, true);
    } else {
      editorTagImage.setImageDrawable(null);
    }
    editorTagName.setText(editorTags.get(position).getName());
    if (editorTags.get(position).getLocation() != null) {
      editorTagLocation.setText(editorTags.get(position).getLocation());
      editorTagLocation.setVisibility(View.VISIBLE);
    } else {
      editorTagLocation.setVisibility(View.GONE);
    }
    if (editorTags.get(position).getTwitter() != null) {
      editorTagTwitter.setVisibility(View.VISIBLE);
      // The listener captures position and reads the Twitter value again at click time, not at
      // bind time.
      editorTagTwitter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The intent is posted through a Handler on the current thread instead of being started
          // directly inside the click callback.
          new Handler().post(new TryRunnable() {
            @Override
            public void tryRun() {
              Intent browserIntent = new Intent(Intent.ACTION_VIEW);
              browserIntent.setData(Uri.parse(editorTags.get(position).getTwitter()));
              // NEW_TASK is set because the activity is started through CoreApp.get() and not
              // through an activity.
              browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

              CoreApp.get().startActivity(browserIntent);
            }
          });
        }
      });
    } else {
      // The hidden icon keeps any listener from an earlier bind, but a GONE view cannot be
      // clicked.
      editorTagTwitter.setVisibility(View.GONE);
    }
    if (editorTags.get(position).getEmail() != null) {
      editorTagEmail.setText(editorTags.get(position).getEmail());
      editorTagEmail.setVisibility(View.VISIBLE);
    } else {
      editorTagEmail.setVisibility(View.INVISIBLE);
    }
  }
}
