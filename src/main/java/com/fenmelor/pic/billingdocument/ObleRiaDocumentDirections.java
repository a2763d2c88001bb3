package com.fenmelor.pic.billingdocument;

/**
 * An empty class with no members.
 */
public final class ObleRiaDocumentDirections {
}
