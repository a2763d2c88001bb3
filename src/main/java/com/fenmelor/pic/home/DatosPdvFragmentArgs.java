package com.fenmelor.pic.home;

// Marker type used only as an extra constructor parameter in HomeNewFragmentDirections.
public final class DatosPdvFragmentArgs {
}
