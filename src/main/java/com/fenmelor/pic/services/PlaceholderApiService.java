/*
 * Adds no members, so it uses BaseApiService's default base URL and helpers unchanged.
 */
package com.fenmelor.pic.services;

public class PlaceholderApiService extends BaseApiService {
}
