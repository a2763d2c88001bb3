/*
 * Has an empty body, so instances use BaseApiService's helpers and default base URL unchanged.
 */
package com.fenmelor.pic.services;

public class StubApiService extends BaseApiService {
}
