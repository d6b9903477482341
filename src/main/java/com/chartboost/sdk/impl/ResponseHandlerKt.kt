package com.chartboost.sdk.impl

/**
 * Calls [isSuccess] when this result has no error, otherwise calls [isError] with the error.
 *
 * @param isSuccess Called with this result when it carries no error.
 * @param isError Called with this result and its error.
 */
inline fun OperationResult.handleResult(
    isSuccess: (OperationResult) -> Unit,
    isError: (OperationResult, String?) -> Unit
) = if (error == null) isSuccess(this) else isError(this, error)
