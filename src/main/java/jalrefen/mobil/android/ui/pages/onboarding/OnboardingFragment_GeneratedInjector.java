/*
 * Declares one method that injects dependencies into a supplied OnboardingFragment.
 */
package jalrefen.mobil.android.ui.pages.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
