// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.chunking;

/** A call carried out in rounds: one RPC call per round until no round is left. */
public interface IARChunkable {

    /** Prepares the rounds; the argument is the caller's chunking object (may be null). */
    void init(Object argument);

    boolean hasNextRound();

    /** Moves on to the next round; the first call starts round 1. */
    void nextRound();

    /** Number of rounds started. */
    int getRoundNumber();

    /** Releases what the rounds held. */
    void end();
}
