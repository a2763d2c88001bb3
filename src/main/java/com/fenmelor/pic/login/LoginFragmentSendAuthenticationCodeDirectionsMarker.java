package com.fenmelor.pic.login;

/**
 * Marcador para la sobrecarga del constructor de LoginFragmentSendAuthenticationCodeDirections.
 */
public final class LoginFragmentSendAuthenticationCodeDirectionsMarker {
}
