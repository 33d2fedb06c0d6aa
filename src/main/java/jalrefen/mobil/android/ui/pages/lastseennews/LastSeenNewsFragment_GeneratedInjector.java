/*
 * Declares the one method through which a LastSeenNewsFragment receives its injected members.
 */
package jalrefen.mobil.android.ui.pages.lastseennews;

public interface LastSeenNewsFragment_GeneratedInjector {
  void injectLastSeenNewsFragment(LastSeenNewsFragment lastSeenNewsFragment);
}
