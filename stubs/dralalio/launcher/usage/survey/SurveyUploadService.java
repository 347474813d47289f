// Stand-in for the survey server's upload endpoint: there is no server or network here, so it
// accepts every batch of answers and keeps the last one it was sent.
package dralalio.launcher.usage.survey;

public class SurveyUploadService {
    public String lastBody;

    public boolean send(String body) {
        lastBody = body;
        return true;
    }
}
