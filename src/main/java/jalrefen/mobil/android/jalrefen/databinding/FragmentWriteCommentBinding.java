/*
 * Binds the comment-writing layout, giving typed access to its header, text input, two images, a
 * confirmation label, a character counter and a send label. Both inflate overloads inflate
 * R.layout.fragment_write_comment and delegate to bind. bind checks the seven children in a fixed
 * order and builds the instance only when all are present; otherwise it throws with the name of
 * the first missing id. Callers can rely on every public field of a built instance being non-null.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentWriteCommentBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final RelativeLayout commentHeader;

	public final EditText etWriteComment;

	public final ImageView imgCancel;

	public final ImageView imgCommentConfirmation;

	public final JalrefenTextView lblCommentConfirmation;

	public final JalrefenTextView txtCharacterCounter;

	public final JalrefenTextView txtSendComment;

	private FragmentWriteCommentBinding(LinearLayout rootView, RelativeLayout commentHeader, EditText etWriteComment, ImageView imgCancel, ImageView imgCommentConfirmation, JalrefenTextView lblCommentConfirmation, JalrefenTextView txtCharacterCounter, JalrefenTextView txtSendComment) {
		this.rootView = rootView;
		this.commentHeader = commentHeader;
		this.etWriteComment = etWriteComment;
		this.imgCancel = imgCancel;
		this.imgCommentConfirmation = imgCommentConfirmation;
		this.lblCommentConfirmation = lblCommentConfirmation;
		this.txtCharacterCounter = txtCharacterCounter;
		this.txtSendComment = txtSendComment;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentWriteCommentBinding inflate(LayoutInflater inflater) {
		// Inflates without a parent; this is the same as calling the three-argument form with null
		// and false.
		return inflate(inflater, null, false);
	}

	public static FragmentWriteCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Attaching is done by addView rather than by the inflater, so passing true for
		// attachToParent with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.fragment_write_comment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentWriteCommentBinding bind(View rootView) {
		int id;
		// Each id is recorded before its lookup, so breaking out of this block leaves id pointing
		// at the first view not found. For example, if img_cancel is missing, comment_header and
		// et_write_comment pass and id ends as R.id.img_cancel.
		missingId: {
			id = R.id.comment_header;
			RelativeLayout commentHeader = ViewBindings.findChildViewById(rootView, id);
			if (commentHeader == null) {
				break missingId;
			}

			id = R.id.et_write_comment;
			EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
			if (etWriteComment == null) {
				break missingId;
			}

			id = R.id.img_cancel;
			ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
			if (imgCancel == null) {
				break missingId;
			}

			id = R.id.img_comment_confirmation;
			ImageView imgCommentConfirmation = ViewBindings.findChildViewById(rootView, id);
			if (imgCommentConfirmation == null) {
				break missingId;
			}

			id = R.id.lbl_comment_confirmation;
			JalrefenTextView lblCommentConfirmation = ViewBindings.findChildViewById(rootView, id);
			if (lblCommentConfirmation == null) {
				break missingId;
			}

			id = R.id.txt_character_counter;
			JalrefenTextView txtCharacterCounter = ViewBindings.findChildViewById(rootView, id);
			if (txtCharacterCounter == null) {
				break missingId;
			}

			id = R.id.txt_send_comment;
			JalrefenTextView txtSendComment = ViewBindings.findChildViewById(rootView, id);
			if (txtSendComment == null) {
				break missingId;
			}

			// Only reached when all seven lookups returned views; the cast needs a LinearLayout
			// root and throws ClassCastException otherwise.
			return new FragmentWriteCommentBinding((LinearLayout) rootView, commentHeader, etWriteComment,
					imgCancel, imgCommentConfirmation, lblCommentConfirmation, txtCharacterCounter,
					txtSendComment);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
