// Stand-in for PageIndicatorView's animation types (the library is not served by the registries reached here).
package com.rd.animation.type;

public enum AnimationType {NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN}
