/*
 * Declares nothing of its own, so it behaves exactly like BaseApiService with the default base
 * URL.
 */
package com.fenmelor.pic.services;

public class ReservedApiService extends BaseApiService {
}
