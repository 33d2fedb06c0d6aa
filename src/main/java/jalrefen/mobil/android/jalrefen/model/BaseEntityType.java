/*
 * Enumeration of four entity kinds: header, photo, banner ad and video.
 */
package jalrefen.mobil.android.jalrefen.model;

public enum BaseEntityType {
   HEADER,
   PHOTO,
   BANNER_ADS,
   VIDEO
}
