package filemaster.file.manager.explorer.filesystem.ssh;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Security;

/**
 * SSH needs the full BouncyCastle provider, not the reduced one that Android ships under the same
 * name: this puts the full one first.
 */
public class CustomSshJConfig {

    public static void init() {
        Security.removeProvider("BC");
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }
}
