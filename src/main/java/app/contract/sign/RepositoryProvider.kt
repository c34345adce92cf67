/*
 * Function object that builds a fresh SignContractRepository on each call instead of reusing one.
 */
package app.contract.sign

import com.dalmevio.tangshan.controller.mine.property.sign_contract.SignContractRepository

object RepositoryProvider : () -> SignContractRepository {
    override fun invoke(): SignContractRepository = SignContractRepository()
}
