package com.fenmelor.pic.model.afip.response;

/**
 * The "Observaciones" object of a FECAEDetResponse; nothing reads its contents yet.
 */
public class Observaciones {
}
