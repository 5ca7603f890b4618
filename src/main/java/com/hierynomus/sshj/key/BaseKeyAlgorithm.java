/*
 * Pairs an SSH key algorithm name with a signature factory: getKeyAlgorithm returns the name as
 * given, and each newSignature call returns whatever the factory's create produces.
 */
package com.hierynomus.sshj.key;

import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.signature.Signature;

public class BaseKeyAlgorithm implements KeyAlgorithm
{
    private final String keyAlgorithm;
    private final Factory.Named<Signature> signature;

    public BaseKeyAlgorithm(final String keyAlgorithm, final Factory.Named<Signature> signatureFactory, final KeyType type) {
        this.keyAlgorithm = keyAlgorithm;
        this.signature = signatureFactory;
    }

    @Override
    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    @Override
    public Signature newSignature() {
        return signature.create();
    }
}
