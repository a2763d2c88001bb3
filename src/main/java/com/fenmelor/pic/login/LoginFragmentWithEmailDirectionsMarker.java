package com.fenmelor.pic.login;

/**
 * Marcador para la sobrecarga de los constructores de LoginFragmentWithEmailDirections.
 */
public final class LoginFragmentWithEmailDirectionsMarker {
}
