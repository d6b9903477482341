package app.dropboxusers

import com.dropbox.core.stone.StoneSerializer
import com.dropbox.core.v2.users.DbxUserUsersRequests
import com.dropbox.core.v2.users.FullAccount

/** A Dropbox account as the Dropbox screen reads it: its display name. */
open class UserAccount(val userName: String)

/** The answer of users/get_current_account (the SDK's FullAccount). */
class FullUserAccount(account: FullAccount) : UserAccount(account.name.displayName) {
    /** Names that answer's reader; the SDK's own (FullAccount.Serializer) is not public and is used by getCurrentAccount. */
    object Serializer {
        val INSTANCE get() = this
    }
}

/** The users requests' RPC sender; the SDK keeps its raw client private, so the one route called goes through its public method. */
class UsersRpc(private val users: DbxUserUsersRequests) {
    fun rpcRequest(host: String, path: String, arg: Void?, argSerializer: StoneSerializer<Void>, resultSerializer: FullUserAccount.Serializer, errorSerializer: StoneSerializer<Void>): FullUserAccount {
        require(path == "2/users/get_current_account") { "no users route $path" }
        return FullUserAccount(users.currentAccount)
    }
}

val DbxUserUsersRequests.rawClient: UsersRpc get() = UsersRpc(this)
