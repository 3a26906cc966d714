package mycopy

import app.dranerel.FollowerDetailApi

/** The "my copy trading" page's requests: the follower's own detail. */
class MyCopyRepository {
    suspend fun getMyFollowerDetail() = FollowerDetailApi().getMyFollowerDetail()
}
