package com.evdevex.sfbusyindicator.enums;

/**
 * Specifies the Title placement of the {@link SfBusyIndicator}.
 */
public enum TitlePlacement {
    /**
     * The title placed in the top of shape in BusyIndicator.
     */
    Top,
    /**
     * The title placed in the bottom of shape in BusyIndicator.
     */
    Bottom,
    /**
     * Title will not shown in the BusyIndicator
     */
    None
}
