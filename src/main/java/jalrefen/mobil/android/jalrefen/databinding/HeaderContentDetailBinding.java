/*
 * Binds the content detail header: a RelativeLayout root with a back label and five image views
 * for closing and sharing. inflate builds the tree from R.layout.header_content_detail and
 * delegates to bind, which finds the six children in order. bind returns an instance only if all
 * six are found; otherwise it throws a NullPointerException whose message carries the resource
 * name of the first missing id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class HeaderContentDetailBinding implements ViewBinding {

	private final RelativeLayout rootView;

	public final JalrefenTextView contentDetailBack;

	public final ImageView contentDetailClose;

	public final ImageView contentDetailShare;

	public final ImageView contentDetailShareFacebook;

	public final ImageView contentDetailShareTwitter;

	public final ImageView contentDetailShareWhatsapp;

	private HeaderContentDetailBinding(RelativeLayout rootView, JalrefenTextView contentDetailBack, ImageView contentDetailClose, ImageView contentDetailShare, ImageView contentDetailShareFacebook, ImageView contentDetailShareTwitter, ImageView contentDetailShareWhatsapp) {
		this.rootView = rootView;
		this.contentDetailBack = contentDetailBack;
		this.contentDetailClose = contentDetailClose;
		this.contentDetailShare = contentDetailShare;
		this.contentDetailShareFacebook = contentDetailShareFacebook;
		this.contentDetailShareTwitter = contentDetailShareTwitter;
		this.contentDetailShareWhatsapp = contentDetailShareWhatsapp;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static HeaderContentDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static HeaderContentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// parent is handed to the inflater with false, so the root's layout parameters are
		// resolved against parent without attaching it. The explicit addView below attaches only
		// when asked and needs a non-null parent.
		View root = inflater.inflate(R.layout.header_content_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static HeaderContentDetailBinding bind(View rootView) {
		int id;
		// Lookups run in a fixed order, and each sets id first; the first null result breaks out,
		// so later views are never searched. Example: with content_detail_share_twitter missing,
		// four lookups succeed, the fifth breaks, and the message names that twitter id.
		missingId: {
			id = R.id.content_detail_back;
			JalrefenTextView contentDetailBack = ViewBindings.findChildViewById(rootView, id);
			if (contentDetailBack == null) {
				break missingId;
			}

			id = R.id.content_detail_close;
			ImageView contentDetailClose = ViewBindings.findChildViewById(rootView, id);
			if (contentDetailClose == null) {
				break missingId;
			}

			id = R.id.content_detail_share;
			ImageView contentDetailShare = ViewBindings.findChildViewById(rootView, id);
			if (contentDetailShare == null) {
				break missingId;
			}

			id = R.id.content_detail_share_facebook;
			ImageView contentDetailShareFacebook = ViewBindings.findChildViewById(rootView, id);
			if (contentDetailShareFacebook == null) {
				break missingId;
			}

			id = R.id.content_detail_share_twitter;
			ImageView contentDetailShareTwitter = ViewBindings.findChildViewById(rootView, id);
			if (contentDetailShareTwitter == null) {
				break missingId;
			}

			id = R.id.content_detail_share_whatsapp;
			ImageView contentDetailShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
			if (contentDetailShareWhatsapp == null) {
				break missingId;
			}

			// All six children exist at this point; the root cast requires a RelativeLayout.
			return new HeaderContentDetailBinding((RelativeLayout) rootView, contentDetailBack,
					contentDetailClose, contentDetailShare, contentDetailShareFacebook,
					contentDetailShareTwitter, contentDetailShareWhatsapp);
		}
		// getResourceName turns the failing integer id into its package:type/name form for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
