package com.fenmelor.pic.shipping;

// Marker type that selects the delegating action constructor.
public final class HistoricalShippingDateDefaultMarker {
}
