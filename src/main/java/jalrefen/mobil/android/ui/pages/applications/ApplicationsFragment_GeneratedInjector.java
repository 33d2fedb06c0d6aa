/*
 * Declares the hook that injects an already existing ApplicationsFragment instance.
 */
package jalrefen.mobil.android.ui.pages.applications;

public interface ApplicationsFragment_GeneratedInjector {
  void injectApplicationsFragment(ApplicationsFragment applicationsFragment);
}
