package com.fenmelor.pic.model.afip.response.error;

/**
 * The single "Err" object of an Error body; nothing reads its contents yet.
 */
public class Err {
}
