// Stand-in for org.confluence.terraentity.attachment.SummonerAttachment: only what this mod calls.
package org.confluence.terraentity.attachment;

public class SummonerAttachment {
}
