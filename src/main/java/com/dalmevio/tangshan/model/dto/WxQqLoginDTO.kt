package com.dalmevio.tangshan.model.dto

/**
 * Request body whose fields no present code sets or reads; add them with the caller that fills it.
 */
class WxQqLoginDTO
