/*
 * Pairs an Author with the CoreFragmentAnimation for an author profile screen; the author is
 * final, but the animation can be reassigned after construction.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;

import tr.com.jalrefen.androidsdk.response.authors.Author;

public class AuthorProfileFragmentData extends DataTransferObject {

	public final Author author;
	public CoreFragmentAnimation coreFragmentAnimation;

	public AuthorProfileFragmentData(final Author author, CoreFragmentAnimation coreFragmentAnimation) {
		this.author = author;
		this.coreFragmentAnimation = coreFragmentAnimation;
	}
}
