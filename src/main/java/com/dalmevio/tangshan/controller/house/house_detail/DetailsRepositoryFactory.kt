package com.dalmevio.tangshan.controller.house.house_detail

import com.dalmevio.tangshan.controller.house.repository.DetailsRepository

/**
 * Each invoke returns a new DetailsRepository; only the factory itself is shared.
 */
class DetailsRepositoryFactory : () -> DetailsRepository {
    override fun invoke(): DetailsRepository = DetailsRepository()

    companion object {
        val instance = DetailsRepositoryFactory()
    }
}
