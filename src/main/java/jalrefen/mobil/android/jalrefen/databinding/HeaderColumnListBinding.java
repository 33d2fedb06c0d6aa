/*
 * Binds the column list header: a RelativeLayout root holding one required text view,
 * column_header_all_authors.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class HeaderColumnListBinding implements ViewBinding {

	private final RelativeLayout rootView;

	public final JalrefenTextView columnHeaderAllAuthors;

	private HeaderColumnListBinding(RelativeLayout rootView, JalrefenTextView columnHeaderAllAuthors) {
		this.rootView = rootView;
		this.columnHeaderAllAuthors = columnHeaderAllAuthors;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static HeaderColumnListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static HeaderColumnListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The root is inflated detached and added to parent afterwards, only when attachToParent
		// is true.
		View root = inflater.inflate(R.layout.header_column_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static HeaderColumnListBinding bind(View rootView) {
		int id;
		// With a single lookup, the block either returns the binding or breaks with id still set
		// to R.id.column_header_all_authors, whose resource name then appears in the thrown
		// message.
		missingId: {
			id = R.id.column_header_all_authors;
			JalrefenTextView columnHeaderAllAuthors = ViewBindings.findChildViewById(rootView, id);
			if (columnHeaderAllAuthors == null) {
				break missingId;
			}

			// The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
			return new HeaderColumnListBinding((RelativeLayout) rootView, columnHeaderAllAuthors);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
