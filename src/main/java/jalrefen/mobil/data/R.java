package jalrefen.mobil.data;

@SuppressWarnings({"unused", "StaticFinalJniType"})
public final class R {
  private R() {
  }
}
