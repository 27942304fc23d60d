/*
 * Runs one of several unrelated zero-argument actions on a stored object, chosen by index:
 * registering a data store's file, creating statements or database open helpers, wrapping arrays
 * and iterables, building or hashing a serial descriptor, and reading a connection's peer
 * certificates. invoke is the entry point; any index it does not list falls through to
 * peerCertificates, which handles 10 and treats every other index as a RealConnection.
 */
package app.audio

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.lifecycle.c1_2
import androidx.lifecycle.r0_2
import com.google.protobuf.y0_2
import java.io.File
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.RealConnection
import t0.h1_2

class PeerCertificatesLambda(val objectInstance: Any, val index: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Index 10 calls the stored function and turns SSLPeerUnverifiedException into an empty list;
     * other exceptions propagate.
     */
    fun peerCertificates(): List<*> {
        return when (index) {
            10 -> try {
                (objectInstance as () -> Any?).invoke() as List<*>
            } catch (unused: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
            else -> {
                // The handshake must be non-null or this throws NullPointerException. Every element
                // must be an X509Certificate.
                val handshake = (objectInstance as RealConnection).handshake()!!
                handshake.peerCertificates().map { it as X509Certificate }
            }
        }
    }

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Produces the file and claims its absolute path in the shared activeFiles set
                // under activeFilesLock, so two stores on the same path cannot both pass the
                // check; the second one gets IllegalStateException.
                val dataStore = objectInstance as FileDataStore
                val file = dataStore.produceFile.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            1 -> r0_2.c(objectInstance as c1_2)
            2 -> (objectInstance as androidx.room.a0_2).createNewStatement()
            3 -> {
                val config = objectInstance as h2.g_2
                // The no-backup directory is used only on API 23 and above when config.c is
                // non-null and config.e is set; otherwise config.c is passed through as given.
                val openHelper: SQLiteOpenHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (config.c != null) && config.e) {
                    h2.f_2(config.b, File(config.b.getNoBackupFilesDir(), config.c).absolutePath, i4.f_2(null as Any?, 12), config.d, config.f)
                }
                else {
                    h2.f_2(config.b, config.c, i4.f_2(null as Any?, 12), config.d, config.f)
                }
                openHelper.setWriteAheadLoggingEnabled(config.h)
                openHelper
            }
            4 -> {
                y0_2.j(objectInstance)
                y0_2.j(objectInstance)
                throw NullPointerException()
            }
            // asList gives a list view backed by the array, so later writes to the array show
            // through.
            5 -> (objectInstance as Array<Any?>).asList()
            6 -> (objectInstance as Iterable<*>).iterator()
            7 -> {
                objectInstance
            }
            8 -> {
                val kind = qm.c_2.a
                val typeParameterDescriptors = arrayOf<qm.g_2>()
                val serializer = objectInstance as pm.d_2
                // Passes the serial name kotlinx.serialization.Polymorphic, an empty
                // type-parameter array and a DescriptorBuilderLambda with index 11, then pairs the
                // result with serializer.a.
                val descriptor = com.adcolony.sdk.w_2.h(
                    "kotlinx.serialization.Polymorphic",
                    kind,
                    typeParameterDescriptors,
                    DescriptorBuilderLambda(serializer, 11)
                )
                val baseClass = serializer.a
                qm.b_2(descriptor, baseClass)
            }
            9 -> {
                val descriptor = objectInstance as qm.h_2
                val typeParameterDescriptors = descriptor.k
                // Combines hashes with the usual 31 multiplier, and a null element name or kind
                // adds 0. For a descriptor whose iterator yields nothing, both loop hashes stay 1
                // and the result is (hash * 31 + 1) * 31 + 1.
                val hash = descriptor.a.hashCode() * 31 + Arrays.hashCode(typeParameterDescriptors)
                var namesHash = 1
                val it: Iterator<*> = h1_2(descriptor)
                while (it.hasNext()) {
                    namesHash = (31 * namesHash) + ((it.next() as qm.g_2).i()?.hashCode() ?: 0)
                }
                var kindsHash = 1
                val it2: Iterator<*> = h1_2(descriptor)
                while (it2.hasNext()) {
                    kindsHash = (31 * kindsHash) + ((it2.next() as qm.g_2).d()?.hashCode() ?: 0)
                }
                (hash * 31 + namesHash) * 31 + kindsHash
            }
            else -> peerCertificates()
        }
    }
}
