package com.fenmelor.pic.login;

/**
 * Marcador para la sobrecarga del constructor de LoginFragmentSellerCodeOrEmailDirections.
 */
public final class LoginFragmentSellerCodeOrEmailDirectionsMarker {
}
