package jalrefen.mobil.android.application;

/**
 * Calling this performs field injection on the JalrefenApplication instance.
 */
public interface JalrefenApplication_GeneratedInjector {
  void injectJalrefenApplication(JalrefenApplication jalrefenApplication);
}
