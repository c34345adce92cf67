/*
 * Supplies a new SignContractAgentAdapter on each call, wherever a no-argument adapter factory is
 * expected.
 */
package com.dalmevio.tangshan.controller.mine.property.sign_contract

import app.contract.sign.SignContractAgentAdapter

object SignContractAdapterFactory : () -> SignContractAgentAdapter {
    override fun invoke(): SignContractAgentAdapter {
        return SignContractAgentAdapter()
    }
}
