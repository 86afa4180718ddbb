package com.evdevex.sfbusyindicator.enums;

/**
 * Specifies the Animation type of the {@link SfBusyIndicator}.
 */
public enum AnimationTypes {
    /**
     * A circle of seven arcs that turns clockwise.
     */
    SingleCircle,
    /**
     * A circle of four arcs that turns clockwise.
     */
    SlicedCircle,
    /**
     * An outer circle that turns clockwise around an inner one that turns counter-clockwise.
     */
    DoubleCircle,
    /**
     * Two balls, the left one spinning about the centre and the right one sliding left.
     */
    Ball,
    /**
     * A battery whose bars fill one after another.
     */
    Battery,
    /**
     * A three-by-three grid of boxes that slide round its empty slot.
     */
    Box,
    /**
     * An ECG trace in a circle, revealed from left to right.
     */
    ECG,
    /**
     * Two gears that turn against each other.
     */
    GearBox,
    /**
     * A globe with four arrows that move out and fade.
     */
    Globe,
    /**
     * A row of seven boxes that lift one after another.
     */
    HorizontalBox,
    /**
     * Three boxes, the outer two moving apart from the middle one.
     */
    HorizontalPulsingBox,
    /**
     * Two rings that an arc sweeps round, swapping their colours after each turn.
     */
    MovieTimer,
    /**
     * A printer that feeds its paper.
     */
    Printer,
    /**
     * A ball in the secondary colour that rolls round inside a circle.
     */
    RollingBall,
    /**
     * A target of concentric rings that zooms in and out.
     */
    ZoomingTarget
}
