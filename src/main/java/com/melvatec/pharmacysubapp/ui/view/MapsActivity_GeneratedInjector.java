package com.melvatec.pharmacysubapp.ui.view;

/**
 * Field injection entry point for an already-created MapsActivity.
 */
public interface MapsActivity_GeneratedInjector {
  void injectMapsActivity(MapsActivity mapsActivity);
}
