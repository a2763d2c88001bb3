package com.fenmelor.pic.login;

/**
 * Marcador para la sobrecarga del constructor de LoginFragmentAreYouSellerDirections.
 */
public final class LoginModule {
}
