/*
 * Declares one method that takes a ReaderCommunicationFragment in order to inject it.
 */
package jalrefen.mobil.android.ui.pages.settings.readercommunication;

public interface ReaderCommunicationFragment_GeneratedInjector {
  void injectReaderCommunicationFragment(ReaderCommunicationFragment readerCommunicationFragment);
}
