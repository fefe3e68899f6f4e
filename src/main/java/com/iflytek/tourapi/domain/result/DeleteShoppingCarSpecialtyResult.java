/*
 * Adds no parsing of its own and relies entirely on BaseResult.
 */
package com.iflytek.tourapi.domain.result;

public class DeleteShoppingCarSpecialtyResult extends BaseResult {

}
