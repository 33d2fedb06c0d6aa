package com.prisator.utils.helpers.fragment;

public enum CoreFragmentAnimation
{
    /**
     * Applies Default animation for fragments. Check ConfigurationsForApplication.ENTER_ANIMATION_FOR_FRAGMENT
     */
    ANIMATION_TYPE_DEFAULT,
    /**
     * setAnimation sets no custom animations for this value.
     */
    ANIMATION_TYPE_NO_ANIMATION,
    /**
     * Applies Enter And Exit Left-Right Animation to Fragments
     */
    ANIMATION_TYPE_ENTER_FROM_LEFT,
    /**
     * Applies Enter And Exit Right-Left Animation to Fragments
     */
    ANIMATION_TYPE_ENTER_FROM_RIGHT,
    /**
     * Enters from the right while the previous fragment fades out.
     */
    ANIMATION_TYPE_ENTER_FROM_RIGHT_NEW_LAYER,
    ANIMATION_TYPE_ENTER_FROM_BOTTOM,
    ANIMATION_TYPE_ENTER_WITH_ALPHA,
    /**
     * Only the entering fragment has no animation; exit and both pop animations still play.
     */
    ANIMATION_TYPE_ENTER_FROM_RIGHT_NO_ENTRANCE,
    /**
     * Enters vertically, but the outgoing and both pop animations are horizontal.
     */
    ANIMATION_TYPE_ENTER_FROM_BOTTOM_EXIT_FROM_LEFT
}
